/*
 * Holds one sound option's checked flag, resource value and title, with value equality and hashing
 * over all three fields.
 */
package app.purchase.ui;

import app.support.text.outline.StringOutline;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SoundSelect {

	public boolean isChecked;

	public int res;

	@NotNull
	public String title;

	public SoundSelect() {
		this(false, 0, null, 7);
	}

	// each set bit of mask replaces the matching argument with its default value
	public SoundSelect(boolean isChecked, int res, String title, int mask) {
		// For example, mask 7 (used by the no-argument constructor) resets all three values, while
		// mask 4 keeps isChecked and res but replaces the title with "".
		if ((mask & 1) != 0) {
			isChecked = false;
		}

		if ((mask & 2) != 0) {
			res = 0;
		}

		if ((mask & 4) != 0) {
			title = "";
		}
		// The null check runs after the defaults are applied, so a null title is accepted when bit
		// 4 is set.
		Intrinsics.checkNotNullParameter(title, "title");
		this.isChecked = isChecked;
		this.res = res;
		this.title = title;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// The same reference is equal; otherwise only another SoundSelect whose isChecked, res and
		// title all match.
		return !(this != other) ? true : (other instanceof SoundSelect ? !(this.isChecked != ((SoundSelect) other).isChecked) && this.res == ((SoundSelect) other).res && Intrinsics.areEqual(this.title, ((SoundSelect) other).title) : false);
	}

	@Override
	public int hashCode() {
		boolean checked = this.isChecked;
		byte checkedHash = checked ? (byte) 1 : 0;
		int resValue = this.res;
		String titleValue = this.title;
		// For example, a checked entry with res 5 and an empty title gives (1*31+5)*31+0 = 1116.
		return (checkedHash * 31 + resValue) * 31 + (titleValue != null ? titleValue.hashCode() : 0);
	}

	@NotNull
	@Override
	public String toString() {
		// The fields are appended in declaration order, and StringOutline.finish receives the
		// title and the closing parenthesis.
		StringBuilder builder = StringOutline.builder("SoundSelect(isChecked=");
		builder.append(this.isChecked);
		builder.append(", res=");
		builder.append(this.res);
		builder.append(", title=");
		return StringOutline.finish(builder, this.title, ")");
	}



}
