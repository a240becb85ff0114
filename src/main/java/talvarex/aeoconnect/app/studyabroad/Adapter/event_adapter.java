/*
 * Binds event_model registrations to newly inflated events_layout rows. It writes name, email,
 * phone, city, degree program and IELTS info into each row, along with a one-based row number and
 * the list's total size.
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

public class event_adapter extends BaseAdapter {

    /**
     * Held by reference, so getCount and the total shown in each row reflect the list's size at
     * the moment a row is drawn.
     */
    ArrayList<event_model> model;
    Context context;

    public event_adapter(ArrayList<event_model> model, Context context) {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView studentname;
        // The recycled view is ignored; every call inflates a new row.
        view = View.inflate(context, R.layout.events_layout,null);
        TextView name = view.findViewById(R.id.name);
        TextView email = view.findViewById(R.id.email);
        TextView contact = view.findViewById(R.id.phone);
        TextView city = view.findViewById(R.id.city);
        TextView degree = view.findViewById(R.id.degree);
        TextView info = view.findViewById(R.id.info);

        name.setText(model.get(i).getFullname());
        email.setText(model.get(i).getEmail());
        contact.setText(model.get(i).getContact());
        // getRegion fills the view with id city, and getProgram fills the one with id degree.
        city.setText(model.get(i).getRegion());
        degree.setText(model.get(i).getProgram());
        info.setText(model.get(i).getIelts_info());

        studentname = view.findViewById(R.id.user);
        // With 3 records, the rows show 1, 2 and 3 here.
        studentname.setText(Integer.toString(i+1));
        TextView total_name = view.findViewById(R.id.total);
        // Every row repeats the total. With 3 records, each row shows 3 in its total field beside
        // its own number. The total is computed in getView, so it changes only when rows are
        // redrawn.
        total_name.setText(String.valueOf(getCount()));
        return view;
    }
}
