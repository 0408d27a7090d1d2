// Stand-in backend (not the real server): payment, receipt and review, refund, review detail.
package backend;

class Payments {
    static void register(Backend b) {
    }
}
