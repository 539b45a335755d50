package app.di.config

import androidx.paging.PagingSource
import app.camp.dao.InEvsaVo

/**
 * Serves as a paging source factory; each invoke asks the DAO for a source.
 */
class InEvsaVoProvider(private val repository: HomeRepository) :
    Function0<PagingSource<Int, InEvsaVo>> {
    override fun invoke(): PagingSource<Int, InEvsaVo> {
        return repository.inEvsaVoDao.pagingSource()
    }
}
