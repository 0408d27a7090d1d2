// Stand-in backend (not the real server): my mission orders, search, work orders.
package backend;

class Orders {
    static void register(Backend b) {
    }
}
