// Stand-in for CCP's com.hbb20.CCPCountry under the shrunk name com.hbb20.a_2 (its fields are package-private):
// w is the country's name, v its phone code.
package com.hbb20;

public final class a_2 {
    public final String w;
    public final String v;

    public a_2(String name, String phoneCode) {
        this.w = name;
        this.v = phoneCode;
    }
}
