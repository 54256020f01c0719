/*
 * Gives a RecyclerView one row per entry in brands. Each row is inflated from the itemview_empty
 * layout without being attached to its parent yet.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnevo.app.R
import com.evnevo.app.model.BrandModel

class BrandAdapter : RecyclerView.Adapter<BrandAdapter.ViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter, so callers must call a notify method
     * afterwards for the row count to be read again.
     */
    var brands: ArrayList<BrandModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.itemview_empty, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return brands.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
