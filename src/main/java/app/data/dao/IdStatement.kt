package app.data.dao

/** The id-keyed DAO blocks, under the name the Kotlin store uses. */
typealias IdStatement = DaoQueryBlock
