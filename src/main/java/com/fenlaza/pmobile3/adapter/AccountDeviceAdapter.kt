/*
 * Lists linked accounts. Each row shows the decoded account number, its one-time code spaced out
 * and a progress bar for the time remaining. setList keeps the caller's list object and redraws
 * all rows.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sg.renvivo.philliptotp.otp.OtpProvider
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.addSpaceToChar
import com.fenlaza.pmobile3.extensions.getTimeRemaining
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount

class AccountDeviceAdapter : RecyclerView.Adapter<AccountDeviceAdapter.AccountDeviceViewHolder>() {

    private var mListAccountNo: ArrayList<LinkedAccount> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountDeviceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_account_no, parent, false)
        return AccountDeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: AccountDeviceViewHolder, position: Int) {
        mListAccountNo[position].run {
            holder.itemView.apply {
                // The stored account value goes through OtpProvider.decodeString on every bind
                // before it is shown.
                val accountNoFinal = OtpProvider.getInstance(context).decodeString(account)
                findViewById<TextView>(R.id.tvAccountNoLinked).text = accountNoFinal
                // A null otp sets null text, which leaves the code field empty.
                findViewById<TextView>(R.id.tvOtp).text = otp?.addSpaceToChar()
                findViewById<ProgressBar>(R.id.progressBar).apply {
                    isIndeterminate = false
                    // Takes the result of getTimeRemaining(30) truncated to Int, or 0 when it
                    // returns null.
                    secondaryProgress = context?.getTimeRemaining(30)?.toInt() ?: 0
                }
            }
        }
    }

    override fun getItemCount() = mListAccountNo.size

    inner class AccountDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setList(arrayList: ArrayList<LinkedAccount>) {
        /**
         * Keeps the reference, not a copy, so the caller's later edits reach rows on their next
         * bind.
         */
        this.mListAccountNo = arrayList
        notifyDataSetChanged()
    }
}
