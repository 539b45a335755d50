/*
 * Each invoke returns the DAO's paging source, so this can serve as a Pager source factory.
 */
package app.di.config

import androidx.paging.PagingSource
import app.contacts.model.InEvsaVoUser

class InEvsaVoProvider(private val repository: HomeRepository) :
    Function0<PagingSource<Int, InEvsaVoUser>> {
    override fun invoke(): PagingSource<Int, InEvsaVoUser> {
        return repository.inEvsaVoDao.pagingSource()
    }
}
