/*
 * Extends the profile developer fragment: once its activity is created, it shows the
 * screening-and-vaccination button and sends that button's clicks to the presenter together with
 * the hosting activity.
 */
package com.taldeza.va.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.google.android.material.button.MaterialButton
import com.taldeza.va.HomeViewIds

class ScreeningAndVaccinationFragment : ProfileDevFragment() {
    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val button = requireView().findViewById<MaterialButton>(HomeViewIds.SCREENING_AND_VACCINATION)
        button.visibility = View.VISIBLE
        // requireView throws if no view exists, so this lookup depends on running after the view
        // has been created. The button is looked up a second time here rather than reusing the
        // earlier reference.
        requireView().findViewById<MaterialButton>(HomeViewIds.SCREENING_AND_VACCINATION).setOnClickListener {
            presenter.onScreeningAndVaccinationClicked(requireActivity())
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
