/*
 * Caches the name text and the radio button of a sound row; both ids are null-checked when the
 * holder is built, and the radio view must be an AppCompatRadioButton for the cast to succeed.
 */
package app.purchase.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.zwh.flip.clock.fliclo.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SoundSelectViewHolder extends RecyclerView.ViewHolder {

	@NotNull
	public final TextView nameText;

	/**
	 * The adapter sets its tint on each full bind and its checked state on both full and payload
	 * binds.
	 */
	@NotNull
	public final AppCompatRadioButton radioButton;

	public SoundSelectViewHolder(@NotNull View view) {
		super(view);
		Intrinsics.checkNotNullParameter(view, "view");
		View found = view.findViewById(R.id.name);
		Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.name)");
		this.nameText = (TextView) found;
		found = view.findViewById(R.id.radio);
		Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.radio)");
		this.radioButton = (AppCompatRadioButton) found;
	}
}
