// Stand-in backend (not the real server): centre: capital, withdrawals, bills, violations, referral rewards, customer service, user info.
package backend;

class Centre {
    static void register(Backend b) {
    }
}
