/*
 * Binds complain_model records to newly inflated complain_layout rows. It copies name, email,
 * subject, message, contact and city into the row's text views and numbers each row from 1,
 * following the same pattern as the appointment list.
 */
package talvarex.aeoconnect.app.studyabroad.Adapter;

import talvarex.aeoconnect.app.studyabroad.Model.complain_model;
import talvarex.aeoconnect.app.studyabroad.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class complain_adapter extends BaseAdapter {

    /**
     * The caller's list is read directly at each call; a null list makes getCount throw.
     */
    ArrayList<complain_model> model;
    Context context;

    public complain_adapter(ArrayList<complain_model> model, Context context) {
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
        TextView studentcomplain;
        // A new row is inflated on every call, ignoring the recycled view.
        view = View.inflate(context, R.layout.complain_layout,null);
        TextView name = view.findViewById(R.id.fname);
        TextView email = view.findViewById(R.id.email);
        TextView degree = view.findViewById(R.id.subject);
        TextView complain = view.findViewById(R.id.comment);
        TextView contact = view.findViewById(R.id.contact);
        TextView region = view.findViewById(R.id.city);

        name.setText(model.get(i).getName());
        email.setText(model.get(i).getEmail());
        degree.setText(model.get(i).getSubject());
        // The complaint text from getMessage is shown in the view with id comment.
        complain.setText(model.get(i).getMessage());
        contact.setText(model.get(i).getContact());
        region.setText(model.get(i).getCity());

        studentcomplain = view.findViewById(R.id.user);
        // Rows are numbered from 1, so position 0 displays "1".
        studentcomplain.setText(Integer.toString(i+1));
        return view;
    }
}
