// Stands in for com.google.firebase.platforminfo.UserAgentPublisher (firebase-common) as version.UserAgentProvider names it.
package version;

public interface UserAgentSource {
    String getUserAgent();
}
