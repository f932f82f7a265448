package http

/** Outcome of [request]: the payload, or the error that stopped the call. */
class RequestResult<R>(val data: R?, val exception: Throwable?)
