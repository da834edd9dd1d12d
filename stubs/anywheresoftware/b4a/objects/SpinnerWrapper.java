// Stand-in for the B4A runtime's SpinnerWrapper (not the real library).
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<Object> adapter;
	private Integer dropdownTextColor;
	/** The spinner selects its first entry by itself; only a pick that changes the selection is raised. */
	private int lastPosition = 0;

	/** A pick raises eventName + "_itemclick" (position, value) when that sub exists. */
	@Override
	public void innerInitialize(final BA ba, final String eventName, Spinner view) {
		super.innerInitialize(ba, eventName, view);
		adapter = new ArrayAdapter<Object>(view.getContext(), android.R.layout.simple_spinner_item) {
			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
				if (dropdownTextColor != null)
					tv.setTextColor(dropdownTextColor);
				return tv;
			}
		};
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		view.setAdapter(adapter);
		if (ba.subExists(eventName + "_itemclick")) {
			view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
					if (position == lastPosition)
						return;
					lastPosition = position;
					ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter.getItem(position));
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		}
	}

	public void setPrompt(CharSequence prompt) {
		getObject().setPrompt(prompt);
	}

	public void setDropdownBackgroundColor(int color) {
		getObject().setPopupBackgroundDrawable(new ColorDrawable(color));
	}

	public void setDropdownTextColor(int color) {
		dropdownTextColor = color;
	}

	public void AddAll(List list) {
		adapter.addAll(list.getObject());
	}

	public int getSelectedIndex() {
		return getObject().getSelectedItemPosition();
	}
}
