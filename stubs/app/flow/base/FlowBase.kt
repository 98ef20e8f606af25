// Stand-in for kotlinx.coroutines' internal base of shared and state flows (no public
// equivalent), the supertype of app.flow.SharedFlowImpl and app.flow.StateFlowImpl.
package app.flow.base

abstract class FlowBase
