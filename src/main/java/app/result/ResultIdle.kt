/*
 * Stateless idle case of PeopleDetailResult; every use shares one instance.
 */
package app.result

object ResultIdle : ProfileDetailsRepository.PeopleDetailResult()
