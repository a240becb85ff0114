/*
 * Shows expo registrations as list rows, one per event_model entry, filling name, email, contact,
 * program and IELTS info from that entry. Each row also shows its 1-based serial number and the
 * total number of entries, both taken from the adapter's own list.
 */
package talvarex.aeoconnect.app.studyabroad.Adapter;

import talvarex.aeoconnect.app.studyabroad.Model.event_model;
import talvarex.aeoconnect.app.studyabroad.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class expo_retrieve_adapter extends BaseAdapter {

    /**
     * Stored by reference from the constructor. Its size sets both the number of rows and the
     * total shown inside each row.
     */
    ArrayList<event_model> model;
    Context context;

    public expo_retrieve_adapter(ArrayList<event_model> model, Context context) {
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
        // Ids equal positions, so they follow a row's place in the list rather than the entry
        // itself.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // A new expo_layout is inflated on every call, so every field below is set afresh for this
        // position.
        view = View.inflate(context, R.layout.expo_layout, null);

        //--------------------------------------------------------------------------------------------------
        //--get item by item and show(set)in items
        //--------------------------------------------------------------------------------------------------

        //Inner Custom_Layout
        TextView New_1 = view.findViewById(R.id.name);
        TextView New_2 = view.findViewById(R.id.email);
        TextView New_3 = view.findViewById(R.id.phone);
        TextView New_4 = view.findViewById(R.id.degree);
        TextView New_5 = view.findViewById(R.id.info);

        //set item by item
        New_1.setText(model.get(position).getFullname());
        New_2.setText(model.get(position).getEmail());
        New_3.setText(model.get(position).getContact());
        New_4.setText(model.get(position).getProgram());
        New_5.setText(model.get(position).getIelts_info());


        //--------------------------------------------------------------------------------------------------
        //--create user list serial base
        //--------------------------------------------------------------------------------------------------

        //inner item
        TextView new_id = view.findViewById(R.id.user);

        //increament serial item number
        int id = position + 1;

        //view serial number(item limited)
        new_id.setText(Integer.toString(id));


        //--------------------------------------------------------------------------------------------------
        //--create totalcount list
        //--------------------------------------------------------------------------------------------------

        TextView count_user = view.findViewById(R.id.total);

        // Every row repeats the same total: with 3 registrations, each row shows "3" next to
        // serials "1", "2" and "3" (position + 1).
        String size  = String.valueOf(getCount());

        count_user.setText(size);


        return view;

    }
}
