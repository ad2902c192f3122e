package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas
