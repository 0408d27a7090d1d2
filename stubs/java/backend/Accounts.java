// Stand-in backend (not the real server): binding: real-name check, buyer accounts, bank card, WeChat, provinces.
package backend;

class Accounts {
    static void register(Backend b) {
    }
}
