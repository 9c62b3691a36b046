package app.model;

/**
 * One phone contact as the contact list, the contact lookup and the detail screens pass it on.
 * Unset fields stay null.
 */
public final class ContactInfo {
    public String name;
    public String number;
    public String internationalNumber;
    public String photoUri;
    public String address;
}
