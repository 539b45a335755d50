package app.di.provider;

/** The auth API's module: ProviderFactory takes it, and it carries nothing. */
public final class AuthConfig {
}
