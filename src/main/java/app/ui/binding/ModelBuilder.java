/*
 * Holds five untyped Object slots whose meaning depends on kind. Each constructor fills the slots
 * for one kind, and each build method casts the slots into a record type after checking that the
 * required ones are set. The kind is never checked, so calling a method that does not match how
 * the slots were filled throws a ClassCastException. The default kind sets up two priority queues
 * that share one comparator and one lock, plus a list. trimCache, cacheThumbnail, getItems and
 * setItem work on those collections.
 */
package app.ui.binding;

import android.content.ComponentName;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i_2;
import androidx.fragment.app.y1_2;

import com.artifex.mupdf.mini.k_2;
import com.google.android.gms.internal.ads.ao0;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

import account.AccountRecord;

import callback.Callback;

import android.os.CancellationSignal.OnCancelListener;

import client.ClientOptions;

import crash.AppInfo;
import crash.ApplicationInfo2;
import crash.BinaryList;
import crash.CrashFrame;
import crash.DeviceInfo;
import crash.EventExtra;
import crash.EventRecord;
import crash.ExecutionInfo;
import crash.FrameRecord;
import crash.LogRecord;
import crash.SessionRecord;
import crash.SignalInfo;
import crash.ThreadRecord;

import holder.FileViewHolder;

import options.EmptyValue;

import app.pool.PageComparator;

import telemetry.RecordDetails;
import telemetry.RecordHeader;
import telemetry.TelemetryRecord;


/**
 * Multi-purpose holder whose fields are interpreted according to {@code kind}.
 */
public final class ModelBuilder implements OnCancelListener {

	/**
	 * Indicates type of object being built.
	 */
	public int kind;

	/**
	 * Each slot's type and meaning are set by whichever constructor or caller filled it, and each
	 * method casts them to the types it expects.
	 */
	public Object buffer, cache, list, lock, extra;

	public ModelBuilder(final int kind) {
		this.kind = kind;
		// Kinds 5, 6 and 8 to 13 leave every slot null for the caller to fill. Kind 7 presets
		// extra to match what buildAccountRecord casts it to.
		switch (kind) {
			case 5:
				break;
			case 6:
				break;
			case 7:
				this.extra = EmptyValue.DEFAULT;
				break;
			case 8:
				break;
			case 9:
				break;
			case 10:
				break;
			case 11:
				break;
			case 12:
				break;
			case 13:
				break;
			// Any other kind, including 0 to 4 and 14, gets the cache setup. Both queues, of
			// initial capacity 256, use the same PageComparator built around this builder. lock
			// guards them in trimCache.
			default:
				this.lock = new Object();
				this.extra = new PageComparator(3, this);
				this.cache = new PriorityQueue<>(256, (PageComparator) this.extra);
				this.buffer = new PriorityQueue<>(256, (PageComparator) this.extra);
				this.list = new ArrayList<>();
				break;
		}
	}

	/**
	 * Constructs a telemetry record from building blocks.
	 *
	 * @return the telemetry record
	 */
	public final TelemetryRecord createRecord() {
		// Casts every slot without null checks, so unset slots reach the record as null.
		return new TelemetryRecord(
			  (String) this.buffer
			, (String) this.cache
			, (String) this.list
			, (RecordHeader) this.lock
			, (RecordDetails) this.extra);
	}

	/**
	 * Checks that the required event properties are set.
	 *
	 * @return the event data
	 */
	public final EventRecord buildEvent() {
		// Names of required slots that are null are appended to this string. An empty string means
		// everything is present.
		String missing = "";
		if (this.buffer == null) {
			missing += " timestamp";
		}
		if (this.cache == null) {
			missing += " type";
		}
		if (this.list == null) {
			missing = ao0.i(missing, " app");
		}
		if (this.lock == null) {
			missing = ao0.i(missing, " device");
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}
		return new EventRecord(
			  (Long) this.buffer // timestamp
			, (String) this.cache // type
			, (AppInfo) this.list // app
			, (DeviceInfo) this.lock // device
			, (EventExtra) this.extra);
	}

	/**
	 * Checks that the required execution properties are set.
	 *
	 * @return the execution data
	 */
	public final ApplicationInfo2 buildExecution() {
		// For example, if buffer is null and extra is set, the exception reads "Missing required
		// properties: execution".
		String missing = "";
		if (this.buffer == null) {
			missing += " execution";
		}
		if (this.extra == null) {
			missing += " uiOrientation";
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}
		return new ApplicationInfo2(
			  (ExecutionInfo) this.buffer // execution
			, (BinaryList) this.cache
			, (BinaryList) this.list
			, (Boolean) this.lock
			, (Integer) this.extra); // uiOrientation
	}

	/**
	 * Checks that the required signal properties are set.
	 *
	 * @return the signal data
	 */
	public final SessionRecord buildSignal() {
		// Only lock and extra are required here. buffer, cache and list may stay null.
		String missing = "";
		if (this.lock == null) {
			missing += " signal";
		}
		if (this.extra == null) {
			missing += " binaries";
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}
		return new SessionRecord(
			  (BinaryList) this.buffer
			, (CrashFrame) this.cache
			, (LogRecord) this.list
			, (SignalInfo) this.lock // signal
			, (BinaryList) this.extra); // binaries
	}

	/**
	 * Checks that the required thread properties are set.
	 *
	 * @return the thread data
	 */
	public final ThreadRecord buildFrames() {
		// cache and lock are optional and are passed through even when null.
		String missing = "";
		if (this.buffer == null) {
			missing += " type";
		}
		if (this.list == null) {
			missing += " frames";
		}
		if (this.extra == null) {
			missing = ao0.i(missing, " overflowCount");
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}
		return new ThreadRecord(
			  (String) this.buffer // type
			, (String) this.cache
			, (BinaryList) this.list // frames
			, (CrashFrame) this.lock
			, (Integer) this.extra); // overflowCount
	}

	/**
	 * Checks that the required frame properties are set.
	 *
	 * @return the stack frame data
	 */
	public final FrameRecord buildSymbol() {
		// list is the only slot that may stay null. The other four are checked and are then
		// unboxed or cast into the frame record.
		String missing = "";
		if (this.buffer == null) {
			missing += " pc";
		}
		if (this.cache == null) {
			missing += " symbol";
		}
		if (this.lock == null) {
			missing = ao0.i(missing, " offset");
		}
		if (this.extra == null) {
			missing = ao0.i(missing, " importance");
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}
		return new FrameRecord(
			  (Long) this.buffer // program counter
			, (String) this.cache // symbol
			, (String) this.list
			, (Long) this.lock, (Integer) this.extra); // offset, importance
	}

	/**
	 * No field is checked here, so null slots pass straight into the account record.
	 */
	public final AccountRecord buildAccountRecord() {
		return new AccountRecord(
			(android.accounts.Account) this.buffer,
			(ClientOptions) this.cache,
			(String) this.list,
			(String) this.lock,
			(EmptyValue) this.extra
		);
	}

	/**
	 * Uses the kind 2 layout. It stops the view's animation so the group can end its pending
	 * transition for that view, then calls a() on the object in list.
	 */
	@Override
	public final void onCancel() {
		((View) this.buffer).clearAnimation();
		((ViewGroup) this.cache).endViewTransition((View) this.buffer);
		((i_2) this.list).a();
		// Writes the cancel message only when FragmentManager logging is enabled at verbose level.
		if (FragmentManager.isLoggingEnabled(2)) {
			Log.v("FragmentManager", "Animation from operation " + this.lock + " has been cancelled.");
		}

	}

	/**
	 * Stores the arguments as given. The caller must order them the way the methods of the chosen
	 * kind cast them.
	 */
	public ModelBuilder(final int kind, final Object buffer, final Object cache, final Object list, final Object lock, final Object extra) {
		this.kind = kind;
		this.buffer = buffer;
		this.cache = cache;
		this.list = list;
		this.lock = lock;
		this.extra = extra;
	}

	/**
	 * Copies the event into the same slots buildEvent reads, as kind 8. The int argument is not
	 * read.
	 */
	public ModelBuilder(final EventRecord record, final int unused) {
		this.kind = 8;
		this.buffer = record.timestamp;
		this.cache = record.type;
		this.list = record.app;
		this.lock = record.device;
		this.extra = record.extra;
	}

	/**
	 * The slot order here (layout, header, title, summary, check) differs from the parameter
	 * order, and getLayout relies on the layout being in buffer.
	 */
	public ModelBuilder(final ConstraintLayout layout, final TextView title, final RadioButton check, final TextView summary, final ConstraintLayout header) {
		this.kind = 0;
		this.buffer = layout;
		this.list = title;
		this.extra = check;
		this.lock = summary;
		this.cache = header;
	}

	/**
	 * Kind 14 also keeps its root layout in buffer, so getLayout returns it the same way as kind
	 * 0.
	 */
	public ModelBuilder(final ConstraintLayout layout, final CardView card, final ShapeableImageView summary, final TextView title, final ShapeableImageView check) {
		this.kind = 14;
		this.buffer = layout;
		this.cache = card;
		this.lock = summary;
		this.list = title;
		this.extra = check;
	}

	/**
	 * buffer gets a fresh object of its own, and extra stays null for kind 1.
	 */
	public ModelBuilder(final FileViewHolder cache, final Callback list, final ComponentName lock) {
		this.kind = 1;
		this.buffer = new Object();
		this.cache = cache;
		this.list = list;
		this.lock = lock;
		this.extra = null;
	}

	public ModelBuilder(final EventRecord record) {
		this(record, 0);
	}

	/**
	 * Fills the kind 2 slots in the layout onCancel expects: view in buffer, group in cache, the
	 * i_2 in list, and the operation in lock.
	 */
	public ModelBuilder(final View view, final ViewGroup group, final i_2 effect, final androidx.fragment.app.l info, final y1_2 operation) {
		this.kind = 2;
		this.extra = info;
		this.buffer = view;
		this.cache = group;
		this.list = effect;
		this.lock = operation;
	}

	/**
	 * Expects list to hold the default kind's ArrayList. The whole update runs while holding the
	 * list's monitor.
	 */
	public final void cacheThumbnail(k_2 thumbnail) {
		synchronized (this.list) {
			// Evicts from the front until fewer than 10 entries remain, recycling each removed
			// entry's a field. For example, with 10 entries one is removed, leaving 9, so after
			// the add the list holds at most 10.
			while (((List<k_2>) this.list).size() >= 10) {
				((List<k_2>) this.list).remove(0).a.recycle();
			}

			final List<k_2> list = (List<k_2>) this.list;
			boolean found = false;

			for (k_2 thumb : list) {
				if (thumb.equals(thumbnail)) {
					found = true;
					break;
				}
			}

			// A thumbnail equal to one already stored is not added a second time, and its own a
			// field is recycled instead.
			if (!found) {
				list.add(thumbnail);
			} else {
				thumbnail.a.recycle();
			}
			// Logs the c field of every cached entry after each call.
			for (k_2 thumbnail2 : ((List<k_2>) this.list)) {
				Log.e("ContentValues","cacheThumbnail:getPage())-->>>"+thumbnail2.c);
			}
		}
	}

	public final ConstraintLayout getLayout() {
		switch (this.kind) {
			case 14:
				return (ConstraintLayout) this.buffer;
		}

		return (ConstraintLayout) this.buffer;
	}

	/**
	 * Returns the live list rather than a copy. The lock is released on return, so a caller
	 * iterating it should synchronize on it as the other list methods do.
	 */
	public final List<k_2> getItems() {
		synchronized (this.list) {
			return (List<k_2>) this.list;
		}
	}

	/**
	 * Evicts while the two queues together hold 256 or more entries, draining buffer first and
	 * then cache. For example, with 200 in cache and 60 in buffer, five heads are polled from
	 * buffer, leaving 255. Each poll takes the head by the shared comparator and recycles its a
	 * field.
	 */
	public final void trimCache() {
		synchronized (this.lock) {
			for (((PriorityQueue<k_2>) this.cache).size(); ((PriorityQueue<k_2>) this.cache).size() + ((PriorityQueue<k_2>) this.buffer).size() >= 256 && !((PriorityQueue<k_2>) this.buffer).isEmpty(); ((PriorityQueue<k_2>) this.buffer).poll().a.recycle()) {
			}

			// cache is drained only when buffer alone could not bring the total below 256.
			while (((PriorityQueue<k_2>) this.cache).size() + ((PriorityQueue<k_2>) this.buffer).size() >= 256 && !((PriorityQueue<k_2>) this.cache).isEmpty()) {
				((PriorityQueue<k_2>) this.cache).poll().a.recycle();
			}

		}
	}

	/**
	 * Replaces the entry at position under the list lock. An index outside the current size
	 * throws.
	 */
	public final void setItem(int position, k_2 item) {
		synchronized (this.list) {
			((List<k_2>) this.list).set(position, item);
		}
	}

}
