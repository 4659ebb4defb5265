/*
 * Holds one profile field as Gson reads and writes it in JSON, together with the Android views and
 * the error text a form attaches to it. Gson fills the annotated properties from their quoted
 * keys. The properties without @SerializedName map under their own names. The three @Transient
 * view properties are skipped in both directions, because Kotlin puts that mark on their backing
 * fields. Most flags such as isRequired and isShow arrive as strings, not booleans.
 */
package com.torritra.models.onboarding

import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson uses. When their keys are missing from the JSON, groupValueArray therefore stays an empty
 * list and the Boolean flags stay false. The answer properties fieldValue, fieldValueArray and
 * groupValueArray, plus errorValue, are var and can be replaced after parsing; the field's
 * definition properties are val.
 */
data class UserProfileFieldsItem(

        @Transient
        var errorView: TextView?=null,

        @Transient
        var inputLayoutView:TextInputLayout?=null,

        var errorValue:String?=null,

        @Transient
        var subfield: LinearLayout?=null,

        @SerializedName("isRequired")
        var isRequired: String? = null,

        @SerializedName("fieldName")
        val fieldName: String? = null,

        @field:SerializedName("optionsLang")
        val optionsLang: List<OptionsLangItem>? = null,

        @SerializedName("defaultFieldId")
        val defaultFieldId: String? = null,

        @SerializedName("fieldValue")
        var fieldValue: String? = null,

        @SerializedName("fieldTypeId")
        val fieldTypeId: String? = null,

        @SerializedName("isShow")
        val isShow: String? = null,

        @SerializedName("fieldValueArray")
        var fieldValueArray: List<Any?>? = null,

        @SerializedName("isShowToOthers")
        val isShowToOthers: String? = null,

        @SerializedName("isDefault")
        val isDefault: String? = null,

        @SerializedName("isUseInOnoarding")
        val isUseInOnoarding: String? = null,

        @SerializedName("options")
        val options: List<Any?>? = null,

        @SerializedName("selectedOptions")
        val selectedOptions: List<String>? = null,

        @SerializedName("_id")
        val id: String? = null,

        @field:SerializedName("position")
        val position: String? = null,

        @SerializedName("fieldNameLang")
        val fieldNameLang: HashMap<String, String>? = null,

        @SerializedName("properties")
        val properties: Properties? = null,

        @SerializedName("fieldInstruction")
        val fieldInstruction: String? = null,


        @SerializedName("groupValueArray")
        var groupValueArray: ArrayList<GroupValueItem> = ArrayList(),

        @SerializedName("isGroupRequired")
        val isGroupRequired: String? = null,

        @SerializedName("groupOptions")
        val groupOptions: List<GroupOption>? = null,

        var isOnboarding: Boolean?=false,

        @SerializedName("parent")
        val parent: String? = null,
        @SerializedName("optionId")
        val optionId: String? = null,
        @SerializedName("parentOptions")
        val parentOptions: List<ParentOption>? = null,
        var isSubFieldSend:Boolean=false,
        var isSubFieldRequired:Boolean=false,
)
