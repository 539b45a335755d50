/*
 * Holds one question with non-null ids, text and options. Its skills, coins, hint and answer can
 * be reassigned after creation.
 */
package app.quiz.model

data class Question(val id: String,
                    val topicId: String,
                    val title: String,
                    val question: String,
                    var skills: Int,
                    var coins: Int,
                    val coinForHint: Int,
                    var hint: String?,
                    val options: List<String>,
                    var answer: Answer?)
