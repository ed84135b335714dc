package com.obvadex.guessword.viewmodel

import com.obvadex.guessword.bean.WordBean
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * 该子类对象用于 Gson 反序列化。
 */
class WordListTypeToken : TypeToken<ArrayList<WordBean>>()
