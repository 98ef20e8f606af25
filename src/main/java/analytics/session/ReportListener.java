/*
 * Callback contract that receives one frame per onReport call.
 */
package analytics.session;

public interface ReportListener {
    void onReport(Frame frame);
}
