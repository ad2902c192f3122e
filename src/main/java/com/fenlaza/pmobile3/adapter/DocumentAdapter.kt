/*
 * Lists documents by title and formatted date. Tapping a row passes that document's url, which may
 * be null, to onClick. setList and setCallBack each set state that binding and taps read later.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemFilePdfBinding
import com.fenlaza.pmobile3.model.responseapimodel.Document

class DocumentAdapter : RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {

    /**
     * Read when the row is tapped, not when it is bound, so a callback set later still applies to
     * rows already on screen.
     */
    var onClick: ((String?) -> Unit)? = null

    private var mListDocument: ArrayList<Document> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val activity = parent.context as Activity
        // Precondition: the parent's context must be an Activity, or this cast throws.
        return DocumentViewHolder(ItemFilePdfBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = mListDocument[position]
        with(holder.itemBinding) {
            tvFileName.text = document.title
            // The document date is inserted as the format argument of the label string resource.
            tvFileDate.text = root.context.getString(R.string.dateOfDocumentFundLabel, document.date)
            root.setOnClickListener {
                onClick?.invoke(document.url)
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<Document>) {
        // Keeps the caller's list itself, not a copy, so the caller's later changes appear at the
        // next refresh.
        mListDocument = list
        notifyDataSetChanged()
    }

    fun setCallBack(click: (String?) -> Unit) {
        onClick = click
    }

    override fun getItemCount(): Int = mListDocument.size

    inner class DocumentViewHolder(var itemBinding: ItemFilePdfBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
