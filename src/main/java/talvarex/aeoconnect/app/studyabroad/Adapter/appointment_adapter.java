/*
 * Binds a list of appointment_model records to list rows, each a newly inflated
 * appointment_layout. getView copies nine fields of the record at the given position into matching
 * TextViews and labels the row with its one-based position number. Nothing in the row is
 * clickable.
 */
package talvarex.aeoconnect.app.studyabroad.Adapter;

import talvarex.aeoconnect.app.studyabroad.Model.appointment_model;
import talvarex.aeoconnect.app.studyabroad.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class appointment_adapter extends BaseAdapter {

    /**
     * Held by reference, so later changes to the caller's list show up on the next redraw.
     */
    ArrayList<appointment_model> model;
    Context context;

    public appointment_adapter(ArrayList<appointment_model> model, Context context) {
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
        // Ids are positions, so they shift when records are inserted or removed.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView studentname;
        // The recycled view is replaced by a fresh inflation on every call.
        view = View.inflate(context, R.layout.appointment_layout,null);
        TextView name = view.findViewById(R.id.fname);
        TextView email = view.findViewById(R.id.email);
        TextView degree = view.findViewById(R.id.subject);
        TextView country = view.findViewById(R.id.country);
        TextView program = view.findViewById(R.id.destination);
        TextView info = view.findViewById(R.id.comment);
        TextView lname = view.findViewById(R.id.lname);
        TextView contact = view.findViewById(R.id.contact);
        TextView region = view.findViewById(R.id.city);

        // Fields are mapped by layout id, not by variable name: getSubject goes to the subject
        // view held as degree, getDestination to destination held as program, and getRegion to
        // city held as region.
        name.setText(model.get(i).getFirst_name());
        email.setText(model.get(i).getEmail());
        lname.setText(model.get(i).getLast_name());
        degree.setText(model.get(i).getSubject());
        country.setText(model.get(i).getCountry());
        program.setText(model.get(i).getDestination());
        info.setText(model.get(i).getComment());
        contact.setText(model.get(i).getContact());
        region.setText(model.get(i).getRegion());

        studentname = view.findViewById(R.id.users);
        // The label is the position plus one, so the first record shows "1" and the tenth shows
        // "10". It numbers rows and does not show any id stored in the record.
        studentname.setText(Integer.toString(i+1));
        return view;
    }
}
