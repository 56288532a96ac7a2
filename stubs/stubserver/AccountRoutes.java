// Part of the stand-in backend server (see StubServer): accounts, settings and static pages, notifications.
package stubserver;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StubServer server) {
    }
}
