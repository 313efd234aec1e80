Example log layer
heights (m)
-
0.5
1.0
2.0
5.0
