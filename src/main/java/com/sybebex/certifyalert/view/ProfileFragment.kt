package com.sybebex.certifyalert.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.data.AppSharedPreferences

/**
 * Shows profile fields read only from shared preferences. Nothing is fetched here.
 */
class ProfileFragment : Fragment() {

    private val TAG = ProfileFragment::class.java.name
    private var rootView: View? = null
    private var tvName: TextView? = null
    private var tvEmail: TextView? = null
    private var tvCompany: TextView? = null
    private var tvPhone: TextView? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.profile_activity, container, false)
        // initView must run first. Otherwise every TextView is null and updateData skips all
        // fields.
        initView()
        updateData()
        return rootView
    }

    private fun updateData() {
        if (tvName != null) {
            // Throws if the shared preferences instance is null.
            val changeFirstName = AppSharedPreferences.getSharedPreferences(requireActivity())!!
                .getString("first_name", "")
            val changeLastName = AppSharedPreferences.getSharedPreferences(requireActivity())!!.getString("last_name", "")
            // Missing names default to "", so with neither stored the text is a single space.
            tvName?.text =
                changeFirstName + " " + changeLastName
        }
        if (tvEmail != null) {
            val changeEmailId = AppSharedPreferences.getSharedPreferences(requireActivity())!!.getString("profile_email", "")
            tvEmail?.text =changeEmailId
        }
        if (tvCompany != null) {
            val changeCompanyName = AppSharedPreferences.getSharedPreferences(requireActivity())!!.getString("profile_company", "")
            tvCompany?.text =changeCompanyName
        }
        if (tvPhone != null) {
            val changecountryCode = AppSharedPreferences.getSharedPreferences(requireActivity())!!
                .getString("profile_country_code", "")
            val changephoneNumber = AppSharedPreferences.getSharedPreferences(requireActivity())!!
                .getString("profile_phone_number","")
            // Code and number are joined with no separator, e.g. "91" and "12345" give "9112345".
            tvPhone?.text =changecountryCode + "" + changephoneNumber
        }
    }

    private fun initView() {
        tvName = rootView?.findViewById(R.id.tvName)
        tvEmail = rootView?.findViewById(R.id.tvEmail)
        tvCompany = rootView?.findViewById(R.id.tvCompany)
        tvPhone = rootView?.findViewById(R.id.tvPhone)

    }
}
