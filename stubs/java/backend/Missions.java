// Stand-in backend (not the real server): published missions and the user's mission orders, step by step.
package backend;

class Missions {
    static void register(Backend b) {
    }
}
