// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

public interface Notifiable {
    void notifyChange();
}
