/*
 * Shows profile details read from the app's shared preferences: full name, email, company and
 * phone. onCreateView inflates the layout, initView looks up the four text views, and updateData
 * fills each one it found. initView must run first, or every field stays null and nothing is
 * filled. The values are read once per view creation, so a later change to the stored values shows
 * only when the view is created again.
 */
package com.sybebex.certifyalert.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.sybebex.certifyalert.R
import com.sybebex.certifyalert.data.AppSharedPreferences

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
        initView()
        updateData()
        return rootView
    }

    private fun updateData() {
        // Each block is skipped when its view is missing from the layout.
        if (tvName != null) {
            // A missing key yields an empty string, so "Ana" with no last name shows as "Ana " and
            // no stored name shows as a single space.
            val firstName = AppSharedPreferences.getSharedPreferences(requireActivity())!!
                .getString("first_name", "")
            val lastName = AppSharedPreferences.getSharedPreferences(requireActivity())!!.getString("last_name", "")
            tvName?.text =
                firstName + " " + lastName
        }
        if (tvEmail != null) {
            val email = AppSharedPreferences.getSharedPreferences(requireActivity())!!.getString("profile_email", "")
            tvEmail?.text =email
        }
        if (tvCompany != null) {
            val companyName = AppSharedPreferences.getSharedPreferences(requireActivity())!!.getString("profile_company", "")
            tvCompany?.text =companyName
        }
        if (tvPhone != null) {
            val countryCode = AppSharedPreferences.getSharedPreferences(requireActivity())!!
                .getString("profile_country_code", "")
            val phoneNumber = AppSharedPreferences.getSharedPreferences(requireActivity())!!
                .getString("profile_phone_number","")
            // The code and number are joined with no separator, so "+1" and "5550100" show as
            // "+15550100".
            tvPhone?.text =countryCode + phoneNumber
        }
    }

    private fun initView() {
        tvName = rootView?.findViewById(R.id.tvName)
        tvEmail = rootView?.findViewById(R.id.tvEmail)
        tvCompany = rootView?.findViewById(R.id.tvCompany)
        tvPhone = rootView?.findViewById(R.id.tvPhone)

    }
}
