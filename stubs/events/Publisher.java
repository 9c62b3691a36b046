// Stands in for com.google.firebase.events.Publisher (firebase-components) as version.MultiTypeHolder names it; no member of it is called.
package events;

public interface Publisher {
}
