package app.quiz

import stubs.backend.BackendStub

/** One backend stand-in for the whole test run: ApiClient keeps the first base URL it is built with. */
object TestBackend {
    val stub: BackendStub by lazy { BackendStub.start(0).also { System.setProperty("app.api.url", it.url()) } }
}
