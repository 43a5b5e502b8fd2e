package server;

/** Answers one request. Registered with StubServer.route / fallback / prefix. */
@FunctionalInterface
public interface Handler {
    /** Returns the answer; null means 404 Not found. Exceptions become a 500 JSON answer. */
    Reply handle(Req req) throws Exception;
}
