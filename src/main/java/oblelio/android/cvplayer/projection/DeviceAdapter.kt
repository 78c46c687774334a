/*
 * Feeds a fixed list of UPnP remote devices to a ListView, one row per device showing its friendly
 * name. getView reuses recycled rows through a ViewHolder kept in the row's tag, so the TextView
 * is looked up only once, at inflation. bindView then writes the name, and item ids are simply
 * positions.
 */
package oblelio.android.cvplayer.projection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import org.fourthline.cling.model.meta.RemoteDevice
import oblelio.android.cvplayer.R

class DeviceAdapter(
    private val devices: List<RemoteDevice>
) : BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        val itemView: View = if (convertView == null) {
            viewHolder = ViewHolder()
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.cv_item_device, parent, false)
            viewHolder.nameView = itemView.findViewById(R.id.tv_device_name)
            itemView.tag = viewHolder
            itemView
        } else {
            // Recycled rows come from this adapter, so each carries the holder set when it was
            // inflated.
            viewHolder = convertView.tag as ViewHolder
            convertView
        }

        val device: RemoteDevice = getItem(position)

        bindView(device, viewHolder)
        return itemView
    }

    private fun bindView(
        device: RemoteDevice,
        viewHolder: ViewHolder
    ) {
        // If details or the name is null, the text is set to null and the row shows empty.
        viewHolder.nameView?.text = device.details?.friendlyName
    }

    override fun getItem(position: Int): RemoteDevice {
        return devices[position]
    }

    override fun getCount(): Int {
        return devices.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    internal class ViewHolder {
        var nameView: TextView? = null
    }
}
