package app.di.provider;

/** The social-auth API's module: OauthProviderFactory takes it, and it carries nothing. */
public final class AuthUtils {
}
