/*
 * Builds one list row per feedback_model entry, showing name, program, representative, comment,
 * rating and region, plus a 1-based serial number. The row layout is inflated fresh on each
 * getView call and filled only from the entry at that position.
 */
package talvarex.aeoconnect.app.studyabroad.Adapter;

import talvarex.aeoconnect.app.studyabroad.Model.feedback_model;
import talvarex.aeoconnect.app.studyabroad.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class feedback_adapter extends BaseAdapter {
    /**
     * Held by reference from the constructor; getCount and getView read it directly.
     */
    ArrayList<feedback_model> model;
    Context context;


    public feedback_adapter(ArrayList<feedback_model> model, Context context) {
        this.model = model;
        this.context = context;

    }

    @Override
    public int getCount() {
        return model.size();
    }

    @Override
    public Object getItem(int position) {
        return model.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View view , ViewGroup viewGroup) {
        // A new row is inflated on each call. The serial number set below is i + 1, so the first
        // entry shows "1" and the tenth shows "10".
        view = View.inflate(context, R.layout.feedback_layout, null);
        TextView name = view.findViewById(R.id.fname);
        TextView program = view.findViewById(R.id.program);
        TextView representative = view.findViewById(R.id.representative);
        TextView comment = view.findViewById(R.id.comment);
        TextView rating = view.findViewById(R.id.rating);
        TextView country = view.findViewById(R.id.city);

        name.setText(model.get(i).getName());
        program.setText(model.get(i).getProgram());
        representative.setText(model.get(i).getRepresentative());
        comment.setText(model.get(i).getComment());
        rating.setText(model.get(i).getRating());
        // The region value is shown in the view with id city.
        country.setText(model.get(i).getRegion());

        //--serial base list--------------------------
        TextView user = view.findViewById(R.id.user);

        //increament serial item number
        int id = i + 1;

        //view serial number(item limited)
        user.setText(Integer.toString(id));
//--------------------------------------------

        return view;
    }

}
