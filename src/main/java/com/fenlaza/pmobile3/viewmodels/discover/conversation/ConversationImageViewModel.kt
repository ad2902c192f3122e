/*
 * Turns a fixed list of image URLs into ConversationImageModel entries and publishes them to
 * observers of mImagesLiveData. getImages does all the work: it numbers each URL by its position
 * in arrImages, then emits the whole list at once.
 */
package com.fenlaza.pmobile3.viewmodels.discover.conversation

import com.fenlaza.pmobile3.model.conversation.ConversationImageModel
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import com.fenlaza.pmobile3.viewmodels.BaseViewModel

class ConversationImageViewModel : BaseViewModel() {
    /**
     * Gets a complete new list on each getImages call, so observers should expect a full list
     * rather than single additions.
     */
    val mImagesLiveData = SingleLiveEvent<List<ConversationImageModel>>()

    /**
     * The order here matters because each URL's position becomes its model id.
     */
    private val arrImages = listOf(
        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRMWnoyYuWrzEvZOxf030Q_djQcxoq_8OeXvQ&usqp=CAU",
        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTbNxo0R2q6H4YxODeIKW5KV7z7hvMlXced4g&usqp=CAU",
        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQ0IPWo3dmMlnPIB4Udl-j2UUtormmglEGNwQ&usqp=CAU",
        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTN3InAb7Yn-XPufzB85ObwB3cmFgdzhyn9tA&usqp=CAU",
        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQ3bg469-A3XjN0w7263R_lWbw4gAogrTT_YA&usqp=CAU",
        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRAWsdj6QFyq5p1qYMFJNL-U9jnOeyAFLSPmA&usqp=CAU",
        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcS3qQO0YNYzcB3LfTEdE_9fKt4LhtLNhXw4pQ&usqp=CAU",
        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRz8PkRgeMCZjW7yaYXHueuj7tcGA2hrNGa0w&usqp=CAU",
        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRw7Q5JmuuLXgAgObgC_u5h2zlGAqCkneXOHg&usqp=CAU",
        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcS29b6Zdg9tEmaTiK9YDhLns5Q7t87VA5k6nw&usqp=CAU",
        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRwPe1IxPDWJ59SrjsaTDHGz_h-2bmF_Hgygg&usqp=CAU",
    )

    fun getImages() {
        // Ids come from list position: the first URL gets 0 and the eleventh gets 10. Reordering
        // or inserting entries changes the ids of every later URL.
        val listImages = arrImages.mapIndexed { index, url ->
            ConversationImageModel(index.toLong(), url)
        }
        // Replaces the previous value rather than appending, so calling getImages twice emits the
        // same eleven models again.
        mImagesLiveData.value = listImages
    }
}
