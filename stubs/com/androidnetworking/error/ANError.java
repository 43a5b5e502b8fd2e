// Stand-in for Fast Android Networking's ANError, written for this app. A server error (HTTP 400
// and above) carries the status code and the response body, with errorDetail
// "responseFromServerError". A failure to connect, send or save has errorCode 0 and errorDetail
// "connectionError"; a body that cannot be parsed has errorCode 0 and errorDetail "parseError".
package com.androidnetworking.error;

public class ANError extends Exception {

    public static final String CONNECTION_ERROR = "connectionError";
    public static final String PARSE_ERROR = "parseError";
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";

    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;

    /** An answer from the server with an error status. */
    public ANError(int errorCode, String errorBody) {
        super(RESPONSE_FROM_SERVER_ERROR);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = RESPONSE_FROM_SERVER_ERROR;
    }

    /** A failure with no server answer to report, e.g. CONNECTION_ERROR or PARSE_ERROR. */
    public ANError(String errorDetail, Throwable cause) {
        super(cause);
        this.errorCode = 0;
        this.errorBody = null;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
