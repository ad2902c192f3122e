package com.fenlaza.pmobile3.model.responseapimodel
