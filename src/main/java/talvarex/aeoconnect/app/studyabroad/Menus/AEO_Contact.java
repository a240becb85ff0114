/*
 * Keeps AEO_Information's setup as it is and swaps in the contact layout through layout().
 */
package talvarex.aeoconnect.app.studyabroad.Menus;

import talvarex.aeoconnect.app.studyabroad.R;

/**
 * The contact screen: a toolbar over a text.
 */
public class AEO_Contact extends AEO_Information {

    @Override
    int layout() {
        return R.layout.activity_aeo_contact;
    }
}
