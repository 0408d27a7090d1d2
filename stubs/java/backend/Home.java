// Stand-in backend (not the real server): home page: banners, badges, user centre.
package backend;

class Home {
    static void register(Backend b) {
    }
}
