/*
 * Shows the clock sound choices as a radio list and saves the tapped choice to the clock settings.
 * A Lazy delegate builds the list from ColorPalette.SOUND_RES and soundNames. It marks the entry
 * at the saved sound position as checked and records that entry's index in selectedIndex. A tap
 * saves the choice, moves isChecked from the old entry to the new one, and sends Boolean payloads
 * so that the payload bind only toggles the two radio buttons instead of rebinding whole rows.
 */
package app.purchase.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.pro.ui.AppUtilsKt;
import app.billing.ClockSettings;
import app.billing.ClockSettings2;
import app.pro.ui.resource.ColorPalette;

import com.zwh.flip.clock.fliclo.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class SoundSelectAdapter extends RecyclerView.Adapter<SoundSelectViewHolder> {

	@NotNull
	public final Lazy sounds$delegate;

	/**
	 * Index of the currently checked row, or -1 while none is checked; the click handler reads it
	 * to uncheck the old row.
	 */
	public int selectedIndex;
	public Context context;


	/**
	 * Every count, bind and click goes through this getter; the cast expects the delegate to yield
	 * the ArrayList built in the constructor.
	 */
	public final ArrayList<SoundSelect> getSounds() {
		return (ArrayList) this.sounds$delegate.getValue();
	}

	@Override
	public int getItemCount() {
		return this.getSounds().size();
	}

	@Override
	public void onBindViewHolder(@NotNull SoundSelectViewHolder holder, int position, @NotNull List payloads) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		Intrinsics.checkNotNullParameter(payloads, "payloads");

		// An empty payload list means a full bind; otherwise only Boolean payloads from the click
		// handler are applied, and they change the radio button without touching the name or
		// colours.
		if (payloads.isEmpty()) {
			this.onBindViewHolder(holder, position);
		} else {

			for (Object payload: payloads) {
				if (payload instanceof Boolean) {
					holder.radioButton.setChecked((Boolean) payload);

				}
			}

		}

	}


	@Override
	@NotNull
	public SoundSelectViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// Reuses layout_font_select_item, which must contain the name and radio ids the holder
		// looks up.
		View itemView = inflater.inflate(R.layout.layout_font_select_item, parent, false);
		Intrinsics.checkNotNullExpressionValue(itemView, "inflate");
		return new SoundSelectViewHolder(itemView);
	}

	public SoundSelectAdapter(Context context) {
		super();
		this.context = context;
		this.sounds$delegate = AppUtilsKt.lazy((Function0) (new Function0() {
			public Object invoke() {
				ArrayList sounds = new ArrayList();
				int soundPosition = ClockSettings2.getClockSoundPosition();
				int i = 0;

				// The row count comes from SOUND_RES, so soundNames needs at least as many entries
				// or the title lookup at index i fails.
				for (int count = ColorPalette.SOUND_RES.length; i < count; ++i) {
					SoundSelect sound = new SoundSelect(false, 0, null, 7);
					String title = SoundSelectAdapter.this.context.getResources().getString(ColorPalette.soundNames[i]);
					Intrinsics.checkNotNullExpressionValue(title, "context.resources.getStr…stant.SOUND_TITLE_RES[i])");
					Intrinsics.checkNotNullParameter(title, "<set-?>");
					sound.title = title;
					sound.res = ColorPalette.SOUND_RES[i];
					// For example, a saved position of 2 checks the third entry and sets
					// selectedIndex to 2; a saved position outside 0..count-1 leaves every entry
					// unchecked.
					if (soundPosition == i) {
						sound.isChecked = true;
						selectedIndex = soundPosition;
					}

					sounds.add(sound);
				}

				return sounds;
			}
		}));
		// -1 marks that no row is checked; the builder above replaces it with the saved position
		// when it runs and finds a matching row.
		this.selectedIndex = -1;
	}

	@Override
	public void onBindViewHolder( @NotNull SoundSelectViewHolder holder,  int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		Object item = this.getSounds().get(position);
		Intrinsics.checkNotNullExpressionValue(item, "mDatas[position]");
		SoundSelect sound = (SoundSelect) item;
		// Row 0 uses the clock_text colour for both the name and the radio tint, and every other
		// row uses the fixed colour #e09d49; both branches set both values, so a recycled holder
		// does not keep the other style.
		if (position == 0) {
			holder.nameText.setTextColor(this.context.getResources().getColor(R.color.clock_text));
			holder.radioButton.setButtonTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.clock_text)));
		} else {
			holder.nameText.setTextColor(Color.parseColor("#e09d49"));
			holder.radioButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#e09d49")));
		}

		holder.nameText.setText(sound.title);
		holder.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
			public final void onClick(View v) {
				// Row 0 stores 0 as soundPosition, and other rows store the entry's res value;
				// either way the settings are saved at once.
				if (position == 0) {
					ClockSettings.Companion.getInstance(context).soundPosition = 0;
					ClockSettings.Companion.getInstance(context).save();
				} else {
					SoundSelect selectSound = (SoundSelect) AppUtilsKt.getOrNull(getSounds(), position);
					if (selectSound != null) {
						ClockSettings.Companion.getInstance(context).soundPosition = selectSound.res;
						ClockSettings.Companion.getInstance(context).save();
					}
				}

				// Tapping the row that is already checked skips this block, so no refresh is sent.
				if (selectedIndex != position) {
					SoundSelect firstSelected = (SoundSelect) AppUtilsKt.getOrNull(getSounds(), selectedIndex);
					if (firstSelected != null) {
						firstSelected.isChecked = false;
					}

					SoundSelect nextSelected = (SoundSelect) AppUtilsKt.getOrNull(getSounds(), position);
					if (nextSelected != null) {
						nextSelected.isChecked = true;
					}

					// Both notifications go out before selectedIndex changes, so the old index
					// receives the false payload; for example, moving from row 1 to row 3 sends
					// true to 3 and false to 1.
					notifyItemChanged(position, true);
					notifyItemChanged(selectedIndex, false);
					selectedIndex = position;
				}

			}
		}));
		// Read from the model, so a full rebind shows whatever the last click left in isChecked.
		holder.radioButton.setChecked(sound.isChecked);
	}

}
