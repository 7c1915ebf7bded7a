/*
 * Base fragment that owns a typed data binding for its layout and runs two subclass hooks once the
 * view exists. binding is set in onCreateView, which precedes onViewCreated, so initView and
 * initData can both use it.
 */
package com.albevex.pica.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates [layoutId] through data binding, then calls initView() and initData() once the view exists.
 */
abstract class EngineFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {

    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // False leaves attaching the root to the fragment framework.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
