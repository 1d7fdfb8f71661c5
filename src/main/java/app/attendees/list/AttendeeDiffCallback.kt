/*
 * Lets DiffUtil compare two attendee lists, matching by id and comparing by badge name. As the
 * ListUpdateCallback for the result, it turns each insert, change and remove into a callback with
 * a position and the affected attendee. currentSize follows the list size as updates arrive, so an
 * instance should take one dispatch only.
 */
package app.attendees.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

import com.brivivel.android.app.model.attendee.Attendee

class AttendeeDiffCallback(
        private val oldAttendees: List<Attendee>,
        private val newAttendees: List<Attendee>,
        private val onInsert: (position: Int, attendee: Attendee) -> Unit,
        private val onChange: (position: Int, attendee: Attendee) -> Unit,
        private val onRemove: (position: Int, attendee: Attendee) -> Unit
) : DiffUtil.Callback(), ListUpdateCallback {

  /**
   * Size of the list as the updates are applied: inserts raise it and removes lower it.
   */
  private var currentSize = oldAttendees.size

  override fun getOldListSize(): Int = oldAttendees.size

  override fun getNewListSize(): Int = newAttendees.size

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldAttendees[oldItemPosition].id() == newAttendees[newItemPosition].id()
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldBadge = oldAttendees[oldItemPosition].badge()
    val newBadge = newAttendees[newItemPosition].badge()

    // Attendees without a badge are always treated as changed
    if (oldBadge == null || newBadge == null) return false

    return oldBadge.attrs().name() == newBadge.attrs().name()
  }

  override fun onChanged(position: Int, count: Int, payload: Any?) {
    val nl = newAttendees
    val step = onChange
    for (i in 0 until count) {
      val p = position + i
      // Reads the new list at p + newSize - currentSize, so 5 new items with currentSize 4 makes
      // position 1 read index 2.
      step(p, nl[p + nl.size - currentSize])
    }
  }

  override fun onInserted(position: Int, count: Int) {
    val nl = newAttendees
    val step = onInsert
    // Raised before indexing so the offset uses the size after the insert: old size 2, new size 3,
    // one insert at 2 reads index 2 + 3 - 3 = 2.
    currentSize += count
    for (i in 0 until count) {
      val p = position + i
      step(p, nl[p + nl.size - currentSize])
    }
  }

  override fun onRemoved(position: Int, count: Int) {
    val ol = oldAttendees
    val step = onRemove
    currentSize -= count
    for (i in 0 until count) {
      val p = position + i
      step(p, ol[p])
    }
  }

  override fun onMoved(fromPosition: Int, toPosition: Int) {

  }
}
