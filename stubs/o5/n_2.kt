// Stand-in for the shrunk handler type o5.n_2 of AuthWorker's kind-18 constructor.
package o5

class n_2
