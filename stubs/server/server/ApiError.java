package server;

/**
 * Server stand-in (not part of the app): a refused request. The code goes out as "error" and the
 * text as "errortip"; the app treats 0 as success, 1 as a quiet failure and 401 as a lost login.
 */
final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String tip) {
        super(tip);
        this.code = code;
    }

    static ApiError fail(String tip) {
        return new ApiError(1, tip);
    }
}
