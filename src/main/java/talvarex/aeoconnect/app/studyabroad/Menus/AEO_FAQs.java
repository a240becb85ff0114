/*
 * Keeps AEO_Information's setup as it is and swaps in the FAQ layout through layout().
 */
package talvarex.aeoconnect.app.studyabroad.Menus;

import talvarex.aeoconnect.app.studyabroad.R;

/**
 * The FAQ screen: a toolbar over the answers.
 */
public class AEO_FAQs extends AEO_Information {

    @Override
    int layout() {
        return R.layout.activity_aeo_faqs;
    }
}
