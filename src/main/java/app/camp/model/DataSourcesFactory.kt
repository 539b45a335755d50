package app.camp.model

import app.contacts.model.DataSources
import app.contacts.model.FriendsApi
import javax.inject.Provider

/** Builds the friends data sources for AppComponentImpl's camp and profile subcomponents. */
class DataSourcesFactory(private val api: Provider<FriendsApi>) : Provider<DataSources> {
    override fun get() = DataSources(api.get())
}
