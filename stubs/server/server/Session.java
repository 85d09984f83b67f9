package server;

/**
 * Server stand-in (not part of the app): one login, found by the token that later calls carry.
 */
final class Session {
    final String token;
    final String memberId;

    Session(String token, String memberId) {
        this.token = token;
        this.memberId = memberId;
    }
}
