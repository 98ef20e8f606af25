// Stand-in for OkHttp's route database (minified name; package-private in the served OkHttp
// 3.14), handed to routing.RouteSelector.
package s8

class m_2
