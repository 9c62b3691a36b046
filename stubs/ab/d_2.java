// Stand-in for material's clear-text end-icon delegate of TextInputLayout (package-private in the
// served library) as the app's merged copy of its click listener reaches it under shrunk names: i the
// edit text, q() the refresh after clearing.
package ab;

import android.widget.EditText;

public class d_2 {
    public EditText i;
    /** Whether the clear icon is shown. */
    public boolean iconVisible;

    /** Shows the clear icon only while the edit text has text. */
    public void q() {
        iconVisible = i != null && i.getText() != null && i.getText().length() > 0;
    }
}
